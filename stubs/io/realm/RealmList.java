package io.realm;

import java.util.ArrayList;

/**
 * Stand-in for Realm's RealmList: a plain list of the items (stored copies of RealmObjects once
 * its owner is stored).
 */
public class RealmList<E> extends ArrayList<E> {
}
