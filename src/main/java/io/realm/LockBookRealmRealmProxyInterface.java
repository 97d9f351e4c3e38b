/*
 * Declares get and set accessors for a stored book entry holding a file path, title and novel id,
 * with an integer chapter count and last read index.
 */
package io.realm;

public interface LockBookRealmRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$path();
    public void realmSet$path(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$novel_id();
    public void realmSet$novel_id(String value);
    public int realmGet$article_count();
    public void realmSet$article_count(int value);
    public int realmGet$last_read_idx();
    public void realmSet$last_read_idx(int value);
}
