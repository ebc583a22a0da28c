package unnamed;

/** An item wrapped with the SuspendDelegate stage that passed it on, so the collector can reach that stage. */
public final class ResumeWrapper extends Item {
    public final Item item;
    public final SuspendDelegate stage;

    public ResumeWrapper(Item item, SuspendDelegate stage) {
        this.item = item;
        this.stage = stage;
    }
}
