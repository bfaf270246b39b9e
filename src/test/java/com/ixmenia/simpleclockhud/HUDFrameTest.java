/*
 * Runs one stubbed client frame for each case and checks the drawn text lines, each tagged with
 * the screen point that the pose stack maps it to. The frame helper swaps System.out for a buffer,
 * because the stub font prints every string it draws. It restores System.out even when the frame
 * throws, then splits the buffer into lines. Cases cover the day count, the twelve-hour clock, the
 * compass turning with the look and the biome name.
 */
package com.ixmenia.simpleclockhud;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.main.Main;
import org.joml.Matrix4f;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class HUDFrameTest {

    /**
     * Kept from the last frame call so a test can inspect the matrices left after drawing.
     */
    private PoseStack poseStack;

    // Draws one frame through the stand-in client and returns the lines that it drew.
    private List<String> frame(String... args) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream drawn = new ByteArrayOutputStream();
        System.setOut(new PrintStream(drawn, true, UTF_8));
        try {
            poseStack = Main.frame(args);
        } finally {
            System.setOut(out);
        }
        return drawn.toString(UTF_8).lines().toList();
    }

    @Test
    void clockDrawsDayTimeAndBiomeBottomLeft() throws Exception {
        // 42500 ticks is day 2, 18500 ticks into it; the cases below read 18000 as 12:00 AM, so
        // this reads 12:30 AM.
        assertTrue(frame("42500", "minecraft:desert", "1", "0").containsAll(List.of("Day: 2 at 10,190",
                "HOUR: 12:30 AM at 10,200", "BIOME: at 10,210", "desert at 10,220")));
    }

    @Test
    void compassTurnsWithTheLookAndRestoresThePoseStack() throws Exception {
        assertTrue(frame("0", "minecraft:plains", "1", "0").containsAll(List.of("N at 22,147", "E at 8,161",
                "S at 22,175", "W at 37,161", "\u00e2\u017e\u00a3 at 21,174")));
        // An identity top pose shows that the handlers popped everything they pushed.
        assertEquals(new Matrix4f(), poseStack.pose());
    }

    @ParameterizedTest
    @CsvSource(delimiter = ';', value = {"0; Day: 1; 06:00 AM", "500; Day: 1; 06:30 AM", "6000; Day: 1; 12:00 PM",
            "18000; Day: 1; 12:00 AM", "23999; Day: 1; 05:59 AM", "24000; Day: 2; 06:00 AM"})
    void clockNumbersDaysAndReadsTwelveHours(String dayTime, String day, String hour) throws Exception {
        assertTrue(frame(dayTime, "minecraft:plains", "0", "1").containsAll(List.of(day + " at 10,190",
                "HOUR: " + hour + " at 10,200")));
    }

    @Test
    void biomeWithoutIdReadsUnknownAndNoWorldDrawsNothing() throws Exception {
        assertTrue(frame("0", "-", "0", "1").contains("Unknown at 10,220"));
        // With none only args[0] is read, so one argument is enough.
        assertEquals(List.of(), frame("none"));
    }
}
