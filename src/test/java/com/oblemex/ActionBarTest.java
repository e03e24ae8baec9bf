/*
 * Runs a scripted session through the stub server and compares all printed output. A joined player
 * gets the bundled text on timer ticks, and a non-console player is refused reload. An unknown
 * argument prints usage, and a rewritten config shows after reload. Tab results print as lists.
 */
package com.oblemex;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.Test;

public class ActionBarTest {

    @Test
    public void consoleSession() throws Exception {
        File folder = Files.createTempDirectory("plugins").toFile();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Every sendMessage prints to standard output, so capturing it records the whole session.
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        Server server = new Server(folder);
        server.run("join Alex", "tick 11", "cmd Alex actionbar reload", "cmd console actionbar x");
        // Replaces the file written at startup; the new text appears only after the following
        // reload command.
        Files.writeString(folder.toPath().resolve("ActionBar/config.yml"), "actionbar-text: Hi");
        // The final ticks after quit add no line to the expected output.
        server.run("cmd console actionbar RELOAD", "tick 10", "tab Alex actionbar RE", "tab Alex actionbar a b",
                "quit Alex", "tick 10");
        String bar = "[Alex] (action bar) ";
        assertEquals(bar + "§aWelcome!\n" + bar + "§aWelcome!\n"
                + "[Alex] §c✗ You do not have permission to use this command.\n"
                + "[console] §cUnknown argument! Use: /actionbar reload\n"
                + "[console] §a✓ Configuration successfully reloaded!\n" + bar + "Hi\n[reload]\n[]\n",
                out.toString(StandardCharsets.UTF_8));
    }
}
