/*
 * Builds a service-level injector on top of an AppComponent. The Builder collects the
 * AppComponent, build() checks that it was set and creates the component, and
 * inject(DownloadBookService) copies the AppComponent's data manager into the service's field. The
 * AppComponent is the only state that later injections share.
 */
package com.fenbemex.inovel.injectors.compontents;

import com.fenbemex.inovel.injectors.modules.ServiceModule;
import com.fenbemex.inovel.read.service.DownloadBookService;
import com.fenbemex.inovel.read.service.DownloadBookService_MembersInjector;
import com.fenbemex.inovel.ui.main.community.service.UploadImgService;

import dagger.internal.Preconditions;

import static dagger.internal.Preconditions.checkNotNull;

public final class DaggerServiceComponent implements ServiceComponent {
  private AppComponent appComponent;

  private DaggerServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only the AppComponent is kept; a ServiceModule passed to the Builder is checked for null but
   * never stored.
   */
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(DownloadBookService downloadBookService) {
    injectDownloadBookService(downloadBookService);
  }

  @Override
  public void inject(UploadImgService uploadImgService) {}

  private DownloadBookService injectDownloadBookService(DownloadBookService instance) {
    // The data manager is looked up again on each injection; a null from the AppComponent throws
    // NullPointerException with this message.
    DownloadBookService_MembersInjector.injectMDataManager(instance, checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public ServiceComponent build() {
      // Without appComponent no data manager could be supplied, so building fails early with
      // IllegalStateException.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerServiceComponent(this);
    }

    @Deprecated
    public Builder serviceModule(ServiceModule serviceModule) {
      Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
