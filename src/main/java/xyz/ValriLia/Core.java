/*
 * Static accessor for the plugin object that ValriLia's onEnable stores; it returns null before
 * enable runs.
 */
package xyz.ValriLia;

public class Core {

    public static ValriLia getInstance() {
        return ValriLia.instance;
    }

}
