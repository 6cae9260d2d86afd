/*
 * Serializable holder of one addition-type string, with Lombok accessors and equality.
 */
package com.solsatix.beno.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class IdentityAddition implements Serializable {
    String additionType;
}
