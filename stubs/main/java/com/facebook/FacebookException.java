// Stand-in for Facebook's error.
package com.facebook;

public class FacebookException extends RuntimeException { }
