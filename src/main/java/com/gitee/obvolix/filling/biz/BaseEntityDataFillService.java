package com.gitee.obvolix.filling.biz;

import com.gitee.obvolix.filling.api.EntityDataTypedFillService;

import java.util.Collection;

/** Fills entities through the typed service found for their type. */
public abstract class BaseEntityDataFillService {

    /** Fills the entities of the type; an unregistered type throws IllegalArgumentException. */
    public void fill(String type, Collection<?> entities) {
        EntityDataTypedFillService service = findService(type);
        if (service == null) {
            throw new IllegalArgumentException("No fill service for type " + type);
        }
        service.fill(type, entities);
    }

    /** Returns the service for the type, or null. */
    protected abstract EntityDataTypedFillService findService(String type);

}
