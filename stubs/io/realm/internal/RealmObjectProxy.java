package io.realm.internal;

/**
 * Stand-in for Realm's RealmObjectProxy, the interface of Realm's generated proxy classes. The
 * in-memory Realm stand-in makes no proxies, so models never are one.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
