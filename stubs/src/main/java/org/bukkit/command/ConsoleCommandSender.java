// Stand-in for the Bukkit server API (no registry here serves it): only the members the plug-in and bStats call.
package org.bukkit.command;

// The server console: prints to standard output without colour codes, holds every permission
public class ConsoleCommandSender implements CommandSender {

    @Override
    public void sendMessage(String message) {
        System.out.println(message.replaceAll("§[0-9a-fk-or]", ""));
    }

    @Override
    public boolean hasPermission(String name) {
        return true;
    }
}
