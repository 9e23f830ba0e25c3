/*
 * An empty final class: no fields, no methods, and it cannot be subclassed.
 */
package com.belrorio.dzb.mvp.model.entity;

public final class EntityHolderA {
}
