/*
 * Stand-in for the tnk ad SDK's AdListener (a type only here).
 */
package com.tnkfactory.ad.pub.internal;

public interface AdListener {
}
