/*
 * Empty entry class, constructed by the loader when its @Mod id matches.
 */
package com.ixmenia.simpleclockhud;

import net.minecraftforge.fml.common.Mod;

@Mod("simpleclockhud")
public class SimpleClockHUD {
}
