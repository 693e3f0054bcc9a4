/*
 * Runs bbsword on a stub server with an operator and a plain player, checking which calls get the
 * usage reply and what each player receives.
 */
package bb.Guard.me;

import org.bukkit.Server;

public class BBJailGuardTest {

    public void testBbsword() throws Exception {
        assert !new BBJailGuard().onCommand(message -> { }, null, "bbsword", null);
        Server server = new Server("op:Warden", "Inmate");
        server.dispatch("Inmate", "bbsword", "Warden");
        server.dispatch("Warden", "bbsword", "Nobody");
        server.dispatch("Warden", "bbsword");
        server.dispatch("Warden", "bbsword", "Inmate");
        // Waiting lets scheduled plugin tasks run; the last assert needs Inmate to hold at least
        // eight messages.
        Thread.sleep(4000);
        server.stop();
        assert server.getPlayer("Warden").messages.toString().equals("[/bbsword <player>, /bbsword <player>, \u00a7aMessage sent!]");
        assert server.getPlayer("Inmate").messages.get(7).contains("Warden");
    }
}
