package com.gitee.obvolix.filling.api;

import java.util.Collection;

/** Fills entities of the types that its {@link EntityFillType} declares. */
public interface EntityDataTypedFillService {

    void fill(String type, Collection<?> entities);

}
