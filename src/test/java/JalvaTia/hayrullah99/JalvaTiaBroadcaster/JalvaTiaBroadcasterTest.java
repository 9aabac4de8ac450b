/*
 * Drives the broadcaster plugin through the stub server and checks what it prints. Before each
 * test the config file is deleted, standard output is captured in a buffer and the plugin is
 * enabled, and the first test checks that enabling created the file again. run calls onCommand
 * with an operator or non-operator sender, adds a usage line when it returns false, and collects
 * output without ticking. ticks advances the stub scheduler n times, then returns and clears the
 * captured text.
 */
package JalvaTia.hayrullah99.JalvaTiaBroadcaster;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.junit.*;

public class JalvaTiaBroadcasterTest {

    File config = new File("plugins/JalvaTiaBroadcaster/config.yml");
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    JalvaTiaBroadcaster plugin = new JalvaTiaBroadcaster();

    @Before
    public void enable() {
        // The stub's task list is static, so clearing it keeps one test's timers from firing in
        // the next.
        Bukkit.tasks.clear();
        config.delete();
        System.setOut(new PrintStream(out));
        plugin.onEnable();
    }

    String run( boolean op, String... args ) {
        return (plugin.onCommand(new CommandSender(op), () -> "broadcaster", "broadcaster", args) ? "" : "usage\n") + ticks(0);
    }

    String ticks( int n ) {
        for ( ; n > 0; n-- ) {
            Bukkit.getScheduler().tick();
        }
        // Turning the section sign into '&' lets the expected strings use the config's color
        // notation.
        String text = out.toString().replace('\u00a7', '&');
        out.reset();
        return text;
    }

    @Test
    public void broadcastsTheDefaultsUntilToggledOffOrDisabled() {
        assertEquals(true, config.exists());
        assertEquals(true, ticks(610).matches("(&7\\[&aBroadcaster&7] &[ae].+\n){2}"));
        assertEquals("&7JalvaTiaBroadcaster activity: &afalse\n", run(true, "toggle"));
        assertEquals("", ticks(600));
        run(true, "toggle");
        plugin.onDisable();
        assertEquals("", ticks(600));
    }

    @Test
    public void reloadReadsTheEditedFile() throws Exception {
        Files.write(config.toPath(), "{Prefix: '&c', Messages: [x]}".getBytes());
        run(true, "reload");
        assertEquals("&cx\n", ticks(10));
    }

    @Test
    public void commandsAnswerByPermission() {
        assertEquals(5, (run(true) + run(true, "credits")).split("\n").length);
        assertEquals("&cNo permission\n&cNo permission\n", run(false) + run(false, "reload") + run(false, "credits"));
        assertEquals("TOO MANY ARGUMENTS.\n", run(true, "a", "b"));
    }
}
