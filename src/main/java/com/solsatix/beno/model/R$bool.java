/*
 * Exposes one named int identifier constant, and its private constructor blocks instantiation.
 */
package com.solsatix.beno.model;

public final class R$bool {
    public static final int defaultTrue = 2131034114;
    
    private R$bool() {}
}
