/*
 * Holds one favorite's item id; hasFlag() is true only when every bit of flag is set in itemId,
 * for example 6 with flag 2.
 */
package app.ui;

public class FavoriteItem {
    public int itemId;

    public final boolean hasFlag(int flag) {
        return (itemId & flag) == flag;
    }
}
