// Stand-in for Minecraft's Font: 6 pixels a character, and drawing prints the text and where it lands.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import org.joml.Vector3f;

public class Font {

    public int m_92895_(String text) {
        return 6 * text.length();
    }

    public void m_92883_(PoseStack poseStack, String text, float x, float y, int colour) {
        Vector3f point = poseStack.pose().transformPosition(new Vector3f(x, y, 0));
        System.out.println(text + " at " + Math.round(point.x) + "," + Math.round(point.y));
    }
}
