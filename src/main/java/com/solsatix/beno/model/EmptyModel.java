package com.solsatix.beno.model;

/**
 * Has no fields or methods, so every instance carries no data.
 */
public class EmptyModel {
}
