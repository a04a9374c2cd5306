package gr.evnorix.utils.extensions
