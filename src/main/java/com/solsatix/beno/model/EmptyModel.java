/*
 * Serializable class with no fields or methods of its own.
 */
package com.solsatix.beno.model;

import java.io.Serializable;

public class EmptyModel implements Serializable {
}
