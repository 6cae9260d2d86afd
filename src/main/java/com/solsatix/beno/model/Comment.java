/*
 * Serializable owner-and-text pair with Lombok-generated getters, equality, hashing and both
 * constructors.
 */
package com.solsatix.beno.model;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * No setters are generated, so both fields are set only through the all-arguments constructor.
 */
@Getter
@EqualsAndHashCode
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class Comment implements Serializable {
    private String owner;
    private String text;


}
