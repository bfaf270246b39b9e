/*
 * Draws a small text compass in the lower left corner after each overlay render, placed above the
 * lines that SimpleClockHUDRenderer draws. The handler turns the player's look vector into a yaw
 * in degrees. The four letters then go on a circle turned by that yaw, and a symbol is drawn at
 * the centre, rotated by the same yaw, between a save and a restore of the pose stack.
 */
package com.ixmenia.simpleclockhud;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "simpleclockhud", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class SimpleCompassHUD {

    private static final Minecraft MINECRAFT = Minecraft.m_91087_();

    @SubscribeEvent
    public static void onRenderGameOverlay(RenderGuiOverlayEvent.Post event) {
        Level level = MINECRAFT.f_91073_;
        if (level != null) {
            PoseStack poseStack = event.getPoseStack();
            Font font = MINECRAFT.f_91062_;

            // Get screen size and player's yaw
            int screenWidth = MINECRAFT.m_91268_().m_85445_();
            int screenHeight = MINECRAFT.m_91268_().m_85446_();
            Vec3 playerLook = MINECRAFT.f_91074_.m_20154_();
            // atan2 of the x and z parts gives degrees in (-180, 180], and adding 180 moves this
            // to (0, 360]; a look vector of (0, y, 1) gives 180.
            float yaw = (float) Math.toDegrees(Math.atan2(playerLook.f_82479_, playerLook.f_82481_)) + 180.0F;

            renderCompass(poseStack, font, screenWidth, screenHeight, yaw);
        }
    }

    private static void renderCompass(PoseStack poseStack, Font font, int screenWidth, int screenHeight, float yaw) {
        int compassSize = 30;
        // Position the compass just above the clock text
        int compassX = 10; // Align to the left
        // With size 30, the square spans from 90 to 60 pixels above the bottom, which leaves 10
        // pixels above the day line at 50.
        int compassY = screenHeight - 60 - compassSize;

        // Draw cardinal directions around the compass
        drawCardinalDirections(poseStack, font, compassX, compassY, compassSize, yaw);

        // Draw the center arrow
        drawCenterArrow(poseStack, font, compassX, compassY, compassSize, yaw);
    }

    private static void drawCardinalDirections(PoseStack poseStack, Font font, int x, int y, int size, float yaw) {
        String[] directions = {"N", "E", "S", "W"};
        int numDirections = directions.length;
        int radius = size / 2;
        int centerX = x + radius;
        int centerY = y + radius;

        for (int i = 0; i < numDirections; i++) {
            // Letters sit a quarter turn apart and turn against yaw; with yaw 90, N moves from
            // angle 0 to -pi/2.
            float angle = (float) (i * Math.PI / 2 - Math.toRadians(yaw)); // Subtract yaw for rotation

            // The cast truncates toward zero; with radius 15 and angle 0, dx is 15 and dy is 0.
            int dx = (int) (radius * Math.cos(angle));
            int dy = (int) (radius * Math.sin(angle));

            String direction = directions[i];
            int textWidth = font.m_92895_(direction);
            int textX = centerX + dx - textWidth / 2;
            // Screen y grows downward, so subtracting dy puts positive sines above the centre.
            int textY = centerY - dy - 4;

            font.m_92883_(poseStack, direction, textX, textY, 0xFFFFFF);
        }
    }

    private static void drawCenterArrow(PoseStack poseStack, Font font, int x, int y, int size, float yaw) {
        // Text drawn at the compass center, rotated by yaw
        String arrow = "\u00e2\u017e\u00a3";

        int radius = size / 2;
        int centerX = x + radius;
        int centerY = y + radius;

        poseStack.m_85836_(); // save current transformation matrix
        poseStack.m_85837_(centerX, centerY, 0); // translate to the center of the compass
        poseStack.m_85845_(Vector3f.f_122227_.m_122240_(yaw)); // rotate by yaw
        int textWidth = font.m_92895_(arrow);
        // The x offset of minus half the width centres the text on the translated origin, so it
        // spins about the compass centre.
        font.m_92883_(poseStack, arrow, -textWidth / 2.0f, -4, 0xFFFFFF); // draw the arrow character
        // This pop must pair with the earlier push, or the translation and rotation would stay on
        // the stack for later drawing.
        poseStack.m_85849_(); // restore the previous transformation matrix
    }
}
