package com.solsatix.beno.model.security;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * The key of one request: the server token (null for the master key) and the AES key bytes.
 */
@Getter
@AllArgsConstructor
public class SecurityToken {

    private final String token;
    private final byte[] publicKey;
}
