// Stand-in for Forge's RenderGuiOverlayEvent.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

public class RenderGuiOverlayEvent {

    /**
     * Lacks the window, partial tick and overlay that Forge's event has.
     */
    public static class Post extends RenderGuiOverlayEvent {
        private final PoseStack poseStack;

        public Post(PoseStack poseStack) {
            this.poseStack = poseStack;
        }

        public PoseStack getPoseStack() {
            return poseStack;
        }
    }
}
