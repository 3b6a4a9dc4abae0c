/*
 * Holds data only, with no logic; a tile's codes are reached through its detail, as detail.codes.
 */
package app.calls.core.model;

/**
 * An operator tile (name, iconId, detail) or, as its detail, that operator's codes.
 */
public class SimItem {
    public String name;
    public int iconId;
    public SimItem detail;
    public String[] codes;
}
