// Stand-in for a Bukkit server and its scheduler.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

    private final Map<String, Player> players = new HashMap<>();
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    private final Properties description = new Properties();
    private final JavaPlugin plugin;

    // Names let in, "op:" before an operator's.
    public Server(String... names) throws Exception {
        for (String name : names) {
            boolean op = name.startsWith("op:");
            name = name.substring(op ? 3 : 0);
            players.put(name, new Player(name, op, this));
        }
        // plugin.yml's plain "key: value" lines read as properties.
        description.load(getClass().getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getConstructor().newInstance();
        plugin.init(this);
        plugin.onEnable();
    }

    public Player getPlayer(String name) {
        return players.get(name);
    }

    /**
     * Bukkit returns a separate scheduler object; here the server schedules tasks itself.
     */
    public Server getScheduler() {
        return this;
    }

    // A tick is 50 ms.
    public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
        // Tasks run on an executor thread, not Bukkit's main thread, and no task id is returned as
        // Bukkit does.
        scheduler.scheduleAtFixedRate(task, delay * 50, period * 50, TimeUnit.MILLISECONDS);
    }

    public void dispatch(String name, String label, String... args) {
        Player player = players.get(name);
        if (!plugin.onCommand(player, new Command(), label, args)) {
            player.sendMessage(description.getProperty("usage"));
        }
    }

    public void stop() {
        plugin.onDisable();
        scheduler.shutdownNow();
    }
}
