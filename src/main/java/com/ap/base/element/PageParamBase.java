package com.ap.base.element;

/**
 * Base of the nested Params classes that name a page's intent/argument keys.
 */
public class PageParamBase {
}
