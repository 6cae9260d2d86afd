package com.solsatix.beno.model.eventbus;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * An object (a Handler, a Timer) handed to a list screen that releases it on its next refresh.
 */
@Getter
@AllArgsConstructor
public class ObjectEventBus {
    private Object object;
}
