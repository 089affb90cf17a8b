/*
 * Empty abstract base class that CarCommandV1 extends.
 */
package com.android.develop.model;

public abstract class BaseCommand {
}
