// Paper API stand-in: the server, with a console.
package org.bukkit;

import com.oblemex.ActionBar;
import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitTask;

public class Server {
    private record Sender(String getName) implements Player {
    }

    private final List<Listener> listeners = new ArrayList<>();
    private final Map<Runnable, Long> tasks = new LinkedHashMap<>();
    private final ActionBar plugin = new ActionBar();
    private long tick;

    public Server(File pluginsFolder) {
        plugin.enable(this, pluginsFolder);
    }

    public Server getPluginManager() {
        return this;
    }

    public Server getScheduler() {
        return this;
    }

    public void registerEvents(Listener listener, JavaPlugin owner) {
        listeners.add(listener);
    }

    /**
     * The delay is ignored: the task runs on each tick divisible by period, counted from zero.
     * Bukkit instead waits delay ticks before the first run.
     */
    public BukkitTask runTaskTimer(JavaPlugin owner, Runnable task, long delay, long period) {
        tasks.put(task, period);
        return () -> tasks.remove(task);
    }

    private void callEvent(Object event) throws Exception {
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class)
                        && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(listener, event);
                }
            }
        }
    }

    public void run(String... lines) throws Exception {
        for (String line : lines) {
            String[] words = line.split(" ", -1);
            if (words.length < 2) continue;
            Sender sender = new Sender(words[1]);
            String[] args = Arrays.copyOfRange(words, Math.min(3, words.length), words.length);
            var command = words.length > 2 ? plugin.getCommand(words[2]) : null;
            switch (words[0]) {
                case "join" -> callEvent(new PlayerJoinEvent(sender));
                case "quit" -> callEvent(new PlayerQuitEvent(sender));
                case "tick" -> {
                    for (long end = tick + Long.parseLong(words[1]); tick < end; tick++) {
                        tasks.forEach((task, period) -> {
                            if (tick % period == 0) task.run();
                        });
                    }
                }
                case "cmd" -> command.executor.onCommand(sender, command, words[2], args);
                case "tab" -> System.out.println(command.completer.onTabComplete(sender, command, words[2], args));
            }
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) server.run(line);
        server.plugin.onDisable();
    }
}
