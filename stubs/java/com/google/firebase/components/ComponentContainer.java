// Stand-in for Firebase's ComponentContainer (com.google.firebase.components).
package com.google.firebase.components;

public interface ComponentContainer {
}
