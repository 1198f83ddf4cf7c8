/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.lannevan.api.dto;

public class EntityDTO {
}
