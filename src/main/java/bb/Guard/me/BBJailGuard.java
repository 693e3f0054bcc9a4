/*
 * Bukkit plugin for a /bbsword command. A player with the BBJailGuard.sword permission names one
 * online target, who gets a notice and then a countdown from a repeating synchronous scheduler
 * task that reads and decrements the number field.
 */
package bb.Guard.me;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class BBJailGuard extends JavaPlugin {

    public BBJailGuard() {
        // Announce that the plugin has been enabled!
        logger.info("[BBJailGuard] has been enabled!");
    }

    /**
     * Countdown value shared by every task this command schedules; each run sends it and then
     * decrements it, stopping at -1.
     */
    public int number = 5;

    @Override
    public void onEnable() {
    }

    @Override
    public void onDisable() {
        // Announce that the plugin has been disabled!
        logger.info("[BBJailGuard] has been disabled!");
    }
    /**
     * Field initializers run before the constructor body, so logger is already set when the
     * constructor logs.
     */
    public final Logger logger = Logger.getLogger("Minecraft");

    public boolean onCommand(CommandSender sender, Command cmd, String CommandLabel, String[] args) {

        if (!(sender instanceof Player)) {
            // Returning false makes Bukkit reply with the command's usage text.
            return false;
        }
        Player player = (Player) sender;
        if (CommandLabel.equalsIgnoreCase("bbsword")) {

            if (player.hasPermission("BBJailGuard.sword")) {

                if (args.length == 1) {
                    // Looks up the online player by the given name, giving null when none matches.
                    final Player targetPlayer = player.getServer().getPlayer(args[0]);
                    if (targetPlayer == null) {
                        return false;
                    }

                    player.sendMessage(ChatColor.GREEN + "Message sent!");
                    targetPlayer.sendMessage(ChatColor.GREEN + "[BBJailGuard]" + " " + ChatColor.BLUE + "A Guard has Asked for an Item! You have 5 seconds to give it!");

                    getServer().getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {

                        @Override
                        public void run() {
                            // Starting from 5, the runs at ticks 0, 10, 20, 30 and 40 send 5 down
                            // to 1, the run at tick 50 sends the warning and sets -1, and later
                            // runs do nothing.
                            if (number == -1) {
                                // Do nothing
                            } else if (number != 0) {
                                targetPlayer.sendMessage(ChatColor.GREEN + "[BBJailGuard]" + " " + ChatColor.BLUE + "" + number + "...");
                                number--;
                            } else {
                                targetPlayer.sendMessage(ChatColor.GOLD + player.getName() + " " + ChatColor.GOLD + "has not handed over the Item Asked for! You may be Jailed!");
                                number--;
                            }
                        }
                    }, 0L, 10L);
                    return true;
                }
            }

        }
        return false;
    }
}
