/*
 * Declares realmGet$/realmSet$ pairs for a String gender, an int id and a String name.
 */
package io.realm;

public interface CategoryRealmRealmProxyInterface {
    public String realmGet$gender();
    public void realmSet$gender(String value);
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
}
