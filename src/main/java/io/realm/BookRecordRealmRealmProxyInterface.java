/*
 * Declares accessors for a saved reading position: a book id plus integer chapter and page
 * positions.
 */
package io.realm;

public interface BookRecordRealmRealmProxyInterface {
    public String realmGet$bookId();
    public void realmSet$bookId(String value);
    public int realmGet$chapter();
    public void realmSet$chapter(int value);
    public int realmGet$pagePos();
    public void realmSet$pagePos(int value);
}
