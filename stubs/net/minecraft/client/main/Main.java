// Stand-in for the Forge client: loads the mod named in META-INF/mods.toml and draws one frame.
package net.minecraft.client.main;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class Main {

    // Arguments: <day time> <biome id> <look x> <look z>.
    public static void main(String[] args) throws Exception {
        frame(args);
    }

    public static PoseStack frame(String... args) throws Exception {
        URL toml = Main.class.getResource("/META-INF/mods.toml");
        // Only the first [[mods]] entry is read; Forge loads all of them.
        String modId = new TomlParser().parse(toml).<List<Config>>get("mods").get(0).get("modId");
        Path root = Path.of(toml.toURI()).getParent().getParent();
        List<Path> files;
        // Needs mods.toml in a folder on disk, not inside a jar, unlike Forge.
        try (var walk = Files.walk(root)) {
            files = walk.filter(p -> p.toString().endsWith(".class")).toList();
        }
        List<Class<?>> classes = new ArrayList<>();
        for (Path file : files) {
            String name = root.relativize(file).toString().replace(File.separatorChar, '.');
            classes.add(Class.forName(name.substring(0, name.length() - 6)));
        }
        // Fails when no class is marked @Mod with that id.
        classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                .findFirst().orElseThrow().getDeclaredConstructor().newInstance();

        PoseStack poseStack = new PoseStack();
        // Fired once per call; Forge posts it every frame for each overlay.
        RenderGuiOverlayEvent.Post event = new RenderGuiOverlayEvent.Post(poseStack);
        // A day time of none loads no world, and a biome id of - gives a biome with no id.
        Minecraft minecraft = Minecraft.m_91087_();
        boolean world = !args[0].equals("none");
        minecraft.f_91073_ = world ? new Level(Long.parseLong(args[0]),
                args[1].equals("-") ? null : new ResourceKey<>(new ResourceLocation(args[1]))) : null;
        minecraft.f_91074_ = world ? new Minecraft.Player(new Vec3(Double.parseDouble(args[2]), Double.parseDouble(args[3]))) : null;
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber == null || !subscriber.modid().equals(modId) || subscriber.bus() != Mod.EventBusSubscriber.Bus.FORGE
                    || !List.of(subscriber.value()).contains(Dist.CLIENT)) {
                continue;
            }
            for (Method method : c.getDeclaredMethods()) {
                // Handlers are invoked by reflection with no event bus, unlike Forge, which
                // registers them at load.
                if (Modifier.isStatic(method.getModifiers()) && method.isAnnotationPresent(SubscribeEvent.class)
                        && method.getParameterCount() == 1 && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(null, event);
                }
            }
        }
        return poseStack;
    }
}
