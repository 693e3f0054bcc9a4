// Stand-in for Bukkit: a player online on the stand-in server.
package org.bukkit.entity;

import java.util.Vector;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

    public final Vector<String> messages = new Vector<>();
    private final String name;
    private final boolean op;
    private final Server server;

    public Player(String name, boolean op, Server server) {
        this.name = name;
        this.op = op;
        this.server = server;
    }

    public String getName() {
        return name;
    }

    // Undeclared permissions are an operator's.
    public boolean hasPermission(String permission) {
        return op;
    }

    public Server getServer() {
        return server;
    }

    @Override
    public void sendMessage(String message) {
        // Messages are recorded and printed without colour codes rather than sent to a game
        // client.
        messages.add(message);
        System.out.println(name + ": " + message.replaceAll("\u00a7.", ""));
    }
}
