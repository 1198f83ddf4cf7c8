package com.lannevan.api.user.entity;

/**
 * Result of verifyMobileNumber; no field of it is read.
 */
public class PhoneVerify {
}
