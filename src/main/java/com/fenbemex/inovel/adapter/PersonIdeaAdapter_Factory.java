/*
 * A Dagger Factory for PersonIdeaAdapter. create returns one shared factory, and get,
 * provideInstance and newPersonIdeaAdapter each call the package-private constructor to return a
 * new adapter.
 */
package com.fenbemex.inovel.adapter;

import dagger.internal.Factory;

public final class PersonIdeaAdapter_Factory implements Factory<PersonIdeaAdapter> {
  private static final PersonIdeaAdapter_Factory INSTANCE = new PersonIdeaAdapter_Factory();

  @Override
  public PersonIdeaAdapter get() {
    return provideInstance();
  }

  public static PersonIdeaAdapter provideInstance() {
    return new PersonIdeaAdapter();
  }

  public static PersonIdeaAdapter_Factory create() {
    return INSTANCE;
  }

  public static PersonIdeaAdapter newPersonIdeaAdapter() {
    return new PersonIdeaAdapter();
  }
}
