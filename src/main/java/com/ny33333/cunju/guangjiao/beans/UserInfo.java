package com.ny33333.cunju.guangjiao.beans;

public class UserInfo {
}
