/*
 * Its execute method takes no arguments and does nothing when called.
 */
package net.mcreator.easycoinsystem.procedures;

public class ATMUpdateTickProcedure {

    public static void execute() {
    }
}
