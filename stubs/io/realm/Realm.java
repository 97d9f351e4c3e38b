package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for Realm (the real one needs native code): a process-wide in-memory store, shared by
 * every instance. copyToRealmOrUpdate stores a copy, replacing the object with the same
 * {@code @PrimaryKey} (or adding it when the class has none); nested RealmObjects are stored
 * too. Queries hand out the stored objects, so changes made to them are kept; copyFromRealm
 * hands out a detached copy. Transactions run one at a time and are not rolled back when they
 * throw.
 */
public class Realm {
    static final Object LOCK = new Object();
    private static final Map<Class<?>, List<Object>> TABLES = new HashMap<>();

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm() {
    }

    /**
     * Realm throws from getDefaultInstance until this has run; this stub needs no setup and
     * ignores the context.
     */
    public static void init(Context context) {
    }

    /**
     * Gives a new object on each call; Realm hands each thread a cached, reference-counted
     * instance that close releases.
     */
    public static Realm getDefaultInstance() {
        return new Realm();
    }

    /** Nothing to release: the store is in memory and outlives the instance. */
    public void close() {
    }

    public <E> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    /**
     * Realm throws on writes made outside a write transaction; this stub never checks.
     */
    public void executeTransaction(Transaction transaction) {
        synchronized (LOCK) {
            transaction.execute(this);
        }
    }

    /** Runs the transaction at once, on an instance of its own. */
    public void executeTransactionAsync(Transaction transaction) {
        // Realm runs this on a background thread and returns a task; here the caller's thread runs
        // it.
        new Realm().executeTransaction(transaction);
    }

    /**
     * Realm throws for null or for a class without a primary key; here null gives null and a
     * keyless object adds a row.
     */
    public <E> E copyToRealmOrUpdate(E object) {
        synchronized (LOCK) {
            return store(object);
        }
    }

    @SuppressWarnings("unchecked")
    public <E> E copyFromRealm(E object) {
        synchronized (LOCK) {
            return (E) copy(object, false);
        }
    }

    static List<Object> table(Class<?> clazz) {
        return TABLES.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    static void delete(Object object) {
        synchronized (LOCK) {
            if (!table(object.getClass()).removeIf(row -> row == object)) {
                throw new IllegalArgumentException("This object is not stored in the Realm.");
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <E> E store(E object) {
        if (object == null) {
            return null;
        }
        List<Object> rows = table(object.getClass());
        for (Object row : rows) {
            if (row == object) {
                return object;
            }
        }
        Field key = primaryKey(object.getClass());
        if (key != null) {
            Object id = get(key, object);
            for (Object row : rows) {
                if (Objects.equals(get(key, row), id)) {
                    copyFields(object, row, true);
                    return (E) row;
                }
            }
        }
        Object row = newInstance(object.getClass());
        rows.add(row);
        copyFields(object, row, true);
        return (E) row;
    }

    private static Object copy(Object object, boolean stored) {
        if (object == null) {
            return null;
        }
        Object copy = newInstance(object.getClass());
        copyFields(object, copy, stored);
        return copy;
    }

    private static void copyFields(Object from, Object to, boolean stored) {
        for (Class<?> c = from.getClass(); c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())) {
                    set(f, to, convert(get(f, from), stored));
                }
            }
        }
    }

    private static Object convert(Object value, boolean stored) {
        if (value instanceof RealmObject) {
            return stored ? store(value) : copy(value, false);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object item : (RealmList<?>) value) {
                list.add(convert(item, stored));
            }
            return list;
        }
        return value;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    return f;
                }
            }
        }
        return null;
    }

    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' does not exist in " + clazz.getSimpleName());
    }

    static Object get(Field f, Object object) {
        try {
            f.setAccessible(true);
            return f.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field f, Object object, Object value) {
        try {
            f.setAccessible(true);
            f.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Realm models need a no-argument constructor: " + clazz, e);
        }
    }
}
