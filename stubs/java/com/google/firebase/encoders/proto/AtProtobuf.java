// Stand-in for Firebase encoders' AtProtobuf: builds the protobuf tag property of a field.
package com.google.firebase.encoders.proto;

public final class AtProtobuf {
    private int tag;

    public static AtProtobuf builder() {
        return new AtProtobuf();
    }

    public AtProtobuf tag(int tag) {
        this.tag = tag;
        return this;
    }

    public Object build() {
        return "tag=" + tag;
    }
}
