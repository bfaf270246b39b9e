// Stand-in for Minecraft's PoseStack: a stack of transform matrices, backed by JOML.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {

    /**
     * Keeps only position matrices; Minecraft's entries also hold a normal matrix.
     */
    private final Deque<Matrix4f> stack = new ArrayDeque<>(List.of(new Matrix4f()));

    public Matrix4f pose() {
        return stack.peek();
    }

    public void m_85836_() {
        stack.push(new Matrix4f(pose()));
    }

    public void m_85837_(double x, double y, double z) {
        pose().translate((float) x, (float) y, (float) z);
    }

    public void m_85845_(Quaternionf rotation) {
        pose().rotate(rotation);
    }

    public void m_85849_() {
        stack.pop();
    }
}
