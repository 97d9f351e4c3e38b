/*
 * Declares get and set accessors for a stored chapter entry, linked to its book by bookId. Every
 * field is a String, the index and the download state included.
 */
package io.realm;

public interface ChapterRealmRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$consumed();
    public void realmSet$consumed(String value);
    public String realmGet$welth();
    public void realmSet$welth(String value);
    public String realmGet$idx();
    public void realmSet$idx(String value);
    public String realmGet$downState();
    public void realmSet$downState(String value);
    public String realmGet$bookId();
    public void realmSet$bookId(String value);
}
