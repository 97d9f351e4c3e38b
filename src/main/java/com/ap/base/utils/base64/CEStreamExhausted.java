/*
 * An IOException subclass with no constructors, fields or behavior of its own.
 */
package com.ap.base.utils.base64;

import java.io.IOException;

public class CEStreamExhausted extends IOException {
}
