package c7;

public abstract class r extends q {
}
