// Stand-in for Minecraft's ResourceLocation: an id such as minecraft:plains, whose path is plains.
package net.minecraft.resources;

public class ResourceLocation {

    private final String path;

    public ResourceLocation(String id) {
        path = id.substring(id.indexOf(':') + 1);
    }

    public String m_135815_() {
        return path;
    }
}
