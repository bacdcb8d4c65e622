/*
 * Names three kinds of change to an entity: created, updated or deleted.
 */
package com.assaabloy.dsradapter.bean;

public enum NotificationType {
	ENTITY_CREATED, ENTITY_UPDATED, ENTITY_DELETED

}
