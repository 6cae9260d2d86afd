package com.solsatix.beno.model;

import java.io.Serializable;

/**
 * Handed between screens in a Bundle; the screens that take it read no member of it.
 */
public class HistoryRecord implements Serializable {
}
