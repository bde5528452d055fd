// Stand-in for Facebook's HTTP method.
package com.facebook;

public enum HttpMethod {
    GET
}
