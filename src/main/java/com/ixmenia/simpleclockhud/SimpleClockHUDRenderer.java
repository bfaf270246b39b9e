/*
 * Draws four white text lines in the lower left corner after each overlay render, but only while a
 * level is present. The lines show the day count, a 12-hour clock worked out from the level's
 * m_46468_ value, a biome label and the biome's name. Rows sit 10 pixels apart, measured up from
 * the window height that m_85446_ returns.
 */
package com.ixmenia.simpleclockhud;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "simpleclockhud", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class SimpleClockHUDRenderer {

    /**
     * Read once when the class loads and shared by every call; each render reads the level,
     * player, font and window from it.
     */
    private static final Minecraft MINECRAFT = Minecraft.m_91087_();

    @SubscribeEvent
    public static void onRenderGameOverlay(RenderGuiOverlayEvent.Post event) {
        Level level = MINECRAFT.f_91073_;
        if (level != null) {
            long timeOfDay = level.m_46468_() % 24000L;
            // Counting starts at 1, so values 0 to 23999 show Day 1.
            long days = level.m_46468_() / 24000L + 1;
            // The shift of 6 makes 0 read as 06:00 AM; for example, 6500 gives (6 + 6) % 24 = 12
            // hours and 500 * 60 / 1000 = 30 minutes, which shows as 12:30 PM.
            long hours24 = (timeOfDay / 1000 + 6) % 24;
            long minutes = (timeOfDay % 1000) * 60 / 1000;

            // Convert to 12-hour format with AM/PM
            String period = (hours24 >= 12) ? "PM" : "AM";
            // For example, 18000 gives hours24 of 0, so this is 0 and becomes 12, which shows as
            // 12 AM.
            long hours12 = hours24 % 12;
            hours12 = (hours12 == 0) ? 12 : hours12; // For 0, set to 12 instead of 0

            String timeString = String.format("HOUR: %02d:%02d %s", hours12, minutes, period);
            String dayString = String.format("Day: %d", days);

            // Get player's current biome
            BlockPos playerPos = MINECRAFT.f_91074_.m_20183_();
            ResourceKey<Biome> biomeKey = level.m_204166_(playerPos).m_203543_().orElse(null);

            // Falls back to Unknown when m_203543_ yields an empty Optional.
            String biomeName = (biomeKey != null) ? biomeKey.m_135782_().m_135815_() : "Unknown";
            String biomeLabel = "BIOME:";

            PoseStack poseStack = event.getPoseStack();
            Font font = MINECRAFT.f_91062_;

            // Render the day
            renderText(poseStack, font, dayString, 10, MINECRAFT.m_91268_().m_85446_() - 50);

            // Render the time string in the bottom left corner
            renderText(poseStack, font, timeString, 10, MINECRAFT.m_91268_().m_85446_() - 40);

            // Render the biome label
            renderText(poseStack, font, biomeLabel, 10, MINECRAFT.m_91268_().m_85446_() - 30);

            // Render the biome name string in the bottom left corner
            renderText(poseStack, font, biomeName, 10, MINECRAFT.m_91268_().m_85446_() - 20);
        }
    }

    private static void renderText(PoseStack poseStack, Font font, String text, int x, int y) {
        font.m_92883_(poseStack, text, x, y, 0xFFFFFF);
    }
}
