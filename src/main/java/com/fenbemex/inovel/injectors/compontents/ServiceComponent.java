/*
 * Declares a service-scoped Dagger component that fills the injected fields of the two listed
 * services from ServiceModule and the AppComponent accessors.
 */
package com.fenbemex.inovel.injectors.compontents;

import com.fenbemex.inovel.injectors.modules.ServiceModule;
import com.fenbemex.inovel.injectors.scopes.PerService;
import com.fenbemex.inovel.read.service.DownloadBookService;
import com.fenbemex.inovel.ui.main.community.service.UploadImgService;

import dagger.Component;

@PerService
@Component(modules = ServiceModule.class, dependencies = AppComponent.class)
public interface ServiceComponent {
  void inject(DownloadBookService downloadBookService);
  void inject(UploadImgService uploadImgService);
}
