/*
 * An IOException subclass that adds only a message constructor.
 */
package com.ap.base.utils.base64;

import java.io.IOException;

public class CEFormatException extends IOException {

  public CEFormatException(String paramString) {
    super(paramString);
  }
}
